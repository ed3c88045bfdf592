/*
 * Checks how ReportInteractionRunner combines the answers of the report interactions it loads.
 * Three stub interactions always agree, always refuse or always throw. Each runner is built from a
 * configuration whose plugin loader offers only the listed classes, so every runner sees exactly
 * the interactions a test passes in.
 */
package app.reporting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.acra.config.CoreConfiguration;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.interaction.ReportInteraction;
import org.acra.plugins.Plugin;
import org.acra.plugins.SimplePluginLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportInteractionRunnerTest {

    /**
     * Always allows the report to go ahead.
     */
    public static class Agrees implements ReportInteraction {
        @Override
        public boolean performInteraction(Context context, CoreConfiguration config, File reportFile) {
            return true;
        }
    }

    public static class Refuses implements ReportInteraction {
        @Override
        public boolean performInteraction(Context context, CoreConfiguration config, File reportFile) {
            return false;
        }
    }

    /**
     * Throws instead of answering, to check that a failing interaction does not decide the
     * outcome.
     */
    public static class Fails implements ReportInteraction {
        @Override
        public boolean performInteraction(Context context, CoreConfiguration config, File reportFile) {
            throw new IllegalStateException("broken");
        }
    }

    @SafeVarargs
    private static ReportInteractionRunner runner(Class<? extends Plugin>... interactions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoreConfiguration config = new CoreConfigurationBuilder(context)
                .setPluginLoader(new SimplePluginLoader(interactions)).build();
        return new ReportInteractionRunner(context, config);
    }

    @Test
    public void allInteractionsMustAgree() throws Exception {
        File report = new File("report");
        assertTrue(runner(Agrees.class, Agrees.class).runInteractions(report));
        // One refusal is enough to make the whole run report false.
        assertFalse(runner(Agrees.class, Refuses.class).runInteractions(report));
        // An exception is not counted as a refusal: one agreeing plus one throwing interaction
        // still gives true.
        assertTrue(runner(Agrees.class, Fails.class).runInteractions(report));
        ReportInteractionRunner none = runner();
        // With nothing loaded, hasInteractions() is false and running reports true, so an empty
        // set never blocks a report.
        assertFalse(none.hasInteractions());
        assertTrue(none.runInteractions(report));
    }
}
