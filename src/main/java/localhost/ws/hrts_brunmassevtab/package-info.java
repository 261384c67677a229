/**
 * Places every element of this package's wrapper beans in the service namespace.
 */
@XmlSchema(namespace = "http://hrts_brunmassevtab.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrts_brunmassevtab;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
