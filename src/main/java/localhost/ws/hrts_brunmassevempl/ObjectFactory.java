package localhost.ws.hrts_brunmassevempl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the localhost.ws.hrts_brunmassevempl package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: localhost.ws.hrts_brunmassevempl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HrtsBrunmassevemplRun }
     * 
     */
    public HrtsBrunmassevemplRun createHrtsBrunmassevemplRun() {
        // It returns a new request with every field null, and the caller must set them.
        return new HrtsBrunmassevemplRun();
    }

    /**
     * Create an instance of {@link HrtsBrunmassevemplRunResponse }
     * 
     */
    public HrtsBrunmassevemplRunResponse createHrtsBrunmassevemplRunResponse() {
        // It returns a fresh, empty response, since the type has no fields.
        return new HrtsBrunmassevemplRunResponse();
    }

}
