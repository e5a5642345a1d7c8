/*
 * Fills bean fields annotated with ApolloValue from Apollo config before each bean initializes,
 * and keeps them in step with later changes. For each such field, one fill routine reads the
 * property from the field's namespace, converts it and writes it into the bean. That routine runs
 * once right away and again on every change event from that namespace's Config.
 */
package top.totalo.apollo.core;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.ConfigService;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ReflectionUtils;
import top.totalo.apollo.ApolloValue;
import top.totalo.apollo.util.GsonUtil;

public class ApolloConfigChangeProcessor implements BeanPostProcessor {

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            ApolloValue value = field.getAnnotation(ApolloValue.class);
            // An empty key falls back to the field name, so a field named port reads the key
            // "port".
            String key = value.key().isEmpty() ? field.getName() : value.key();
            Config config = ConfigService.getConfig(value.namespace());
            ReflectionUtils.makeAccessible(field);
            Runnable fill = () -> {
                String text = config.getProperty(key, value.defaultValue());
                // String fields take the text as is; any other type is parsed by Gson into the
                // field's generic type, so "1" becomes the int 1.
                ReflectionUtils.setField(field, bean, field.getType() == String.class
                        ? text : GsonUtil.getInstance().fromJson(text, field.getGenericType()));
            };
            fill.run();
            // The listener fires on any change in the namespace, not only this key, and each run
            // rereads the current value.
            config.addChangeListener(event -> fill.run());
        }, field -> field.isAnnotationPresent(ApolloValue.class));
        return bean;
    }
}
