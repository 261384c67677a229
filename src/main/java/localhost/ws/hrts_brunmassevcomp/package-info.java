/**
 * Puts this package's elements in the service namespace, with child elements qualified.
 */
@XmlSchema(namespace = "http://hrts_brunmassevcomp.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrts_brunmassevcomp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
