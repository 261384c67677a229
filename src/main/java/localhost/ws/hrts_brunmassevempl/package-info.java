/**
 * Puts this package's elements in the service namespace, with child elements qualified.
 */
@XmlSchema(namespace = "http://hrts_brunmassevempl.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrts_brunmassevempl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
