package localhost.ws.hrts_brunmassevsubj;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry through XmlSeeAlso. It needs one create method per root element class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: localhost.ws.hrts_brunmassevsubj
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HrtsBrunmassevsubjRun }
     * 
     */
    public HrtsBrunmassevsubjRun createHrtsBrunmassevsubjRun() {
        return new HrtsBrunmassevsubjRun();
    }

    /**
     * Create an instance of {@link HrtsBrunmassevsubjRunResponse }
     * 
     */
    public HrtsBrunmassevsubjRunResponse createHrtsBrunmassevsubjRunResponse() {
        return new HrtsBrunmassevsubjRunResponse();
    }

}
