/**
 * Puts every element of these JAXB classes in the service namespace, always qualified on the wire.
 */
@XmlSchema(namespace = "http://hrut_fsendsubject.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrut_fsendsubject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
