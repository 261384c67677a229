/**
 * Binds this package's XML elements to the service namespace, qualifying local ones.
 */
@XmlSchema(namespace = "http://hrts_fsendtable.ws.localhost/", elementFormDefault = XmlNsForm.QUALIFIED)
package localhost.ws.hrts_fsendtable;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
