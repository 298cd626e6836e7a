package galileo.base.start;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * Carga las definiciones de beans por SpringLoad y crea cada bean que definen.
 */
public class SpringLoadTest {

	@Test
	public void creaCadaBeanDefinido() {
		// The casts assume SpringLoad returns an AbstractApplicationContext, which exposes the
		// bean definition names.
		DefaultListableBeanFactory fabrica = (DefaultListableBeanFactory)
				((AbstractApplicationContext) SpringLoad.getBeanFactory()).getBeanFactory();
		for (String nombre : fabrica.getBeanDefinitionNames()) {
			// getBean forces lazy and prototype beans to be built, so any definition that cannot
			// be created fails here.
			assertNotNull(nombre, fabrica.getBean(nombre));
		}
	}
}
