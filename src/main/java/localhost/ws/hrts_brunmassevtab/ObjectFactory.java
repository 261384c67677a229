package localhost.ws.hrts_brunmassevtab;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry through XmlSeeAlso. It needs one create method per root element class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: localhost.ws.hrts_brunmassevtab
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HrtsBrunmassevtabRun }
     * 
     */
    public HrtsBrunmassevtabRun createHrtsBrunmassevtabRun() {
        return new HrtsBrunmassevtabRun();
    }

    /**
     * Create an instance of {@link HrtsBrunmassevtabRunResponse }
     * 
     */
    public HrtsBrunmassevtabRunResponse createHrtsBrunmassevtabRunResponse() {
        return new HrtsBrunmassevtabRunResponse();
    }

}
