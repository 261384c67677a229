/*
 * JAXB registry whose factory methods create empty request and response wrappers for this
 * service's single operation.
 */
package localhost.ws.hrut_fsendemploy;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public HrutFsendemployRun createHrutFsendemployRun() {
        return new HrutFsendemployRun();
    }

    public HrutFsendemployRunResponse createHrutFsendemployRunResponse() {
        return new HrutFsendemployRunResponse();
    }

}
