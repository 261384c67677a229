/**
 * Binds this package's XML elements to the service namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://hrut_fsendcompany.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrut_fsendcompany;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
