/**
 * Places every element of this package's wrapper beans in the service namespace.
 */
@XmlSchema(namespace = "http://hrts_brunmassevsubj.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrts_brunmassevsubj;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
