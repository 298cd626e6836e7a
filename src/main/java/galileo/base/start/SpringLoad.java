package galileo.base.start;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Carga una sola vez las definiciones de beans (fachadas SF*, managers Mgr* y DAOs)
 * del archivo maestras-beans.xml y entrega la fábrica de beans.
 */
public class SpringLoad {

	public static final String ARCHIVO_BEANS = "maestras-beans.xml";

	private static BeanFactory beanFactory;

	public static synchronized BeanFactory getBeanFactory() {
		if (beanFactory == null) {
			beanFactory = new ClassPathXmlApplicationContext(ARCHIVO_BEANS);
		}
		return beanFactory;
	}
}
