/*
 * JAXB registry whose two factory methods create empty response and request wrappers for this
 * service's single operation.
 */
package localhost.ws.hrut_fsendsubject;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public HrutFsendsubjectRunResponse createHrutFsendsubjectRunResponse() {
        return new HrutFsendsubjectRunResponse();
    }

    public HrutFsendsubjectRun createHrutFsendsubjectRun() {
        return new HrutFsendsubjectRun();
    }

}
