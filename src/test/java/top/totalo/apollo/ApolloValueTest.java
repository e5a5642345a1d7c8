/*
 * Checks against an embedded Apollo server that an annotated field first gets its default value
 * and then follows a changed property.
 */
package top.totalo.apollo;

import static org.junit.Assert.assertEquals;

import com.ctrip.framework.apollo.mockserver.EmbeddedApollo;
import org.junit.ClassRule;
import org.junit.Test;

public class ApolloValueTest {

    @ClassRule
    public static EmbeddedApollo apollo = new EmbeddedApollo();

    @ApolloValue(defaultValue = "1")
    private int port;

    @Test
    public void fillsFieldAndFollowsChanges() throws Exception {
        // The test object itself is passed as the bean, so its own port field is filled.
        new ApolloAutoConfiguration().apolloConfigChangeProcessor().postProcessBeforeInitialization(this, "test");
        assertEquals(1, port);
        apollo.addOrModifyProperty("application", "port", "2");
        // The wait gives the change time to reach the listener before the check.
        Thread.sleep(3000);
        assertEquals(2, port);
    }
}
