/*
 * Builds a Spring bean factory from a classpath XML file, by default zucchettiWSContext.xml. It
 * then applies that file's "propertyConfigurer" bean to the factory so placeholders in the bean
 * definitions are resolved.
 */
package axs.ws.utils;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class SpringInit {

	public DefaultListableBeanFactory beanFactory;
	
	public SpringInit(){
		this("zucchettiWSContext.xml");
	}

	public SpringInit(String resourcePath) {
		super();
		beanFactory = new DefaultListableBeanFactory();

		XmlBeanDefinitionReader reader = new XmlBeanDefinitionReader(beanFactory);

		Resource xmlResource = new ClassPathResource(resourcePath);

		reader.loadBeanDefinitions(xmlResource);

		// The definitions must contain a bean of this name that is a
		// PropertyPlaceholderConfigurer; otherwise getBean or the cast throws.
		PropertyPlaceholderConfigurer cfg = (PropertyPlaceholderConfigurer) beanFactory.getBean("propertyConfigurer");
		// This has to run after the definitions are loaded, because it rewrites definitions that
		// are already registered.
		cfg.postProcessBeanFactory(beanFactory);
	}

}
