/**
 * Puts every element of these JAXB classes in the service namespace, always qualified on the wire.
 */
@XmlSchema(namespace = "http://hrut_fsendemploy.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrut_fsendemploy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
