/*
 * Loads the enabled report interactions from the configuration once, then runs them all in
 * parallel against a report file and combines their results. runInteractions() submits each
 * interaction to a new cached thread pool, then waits on every future in submission order, AND-ing
 * the returned booleans. An interaction that throws leaves the result unchanged rather than making
 * it false, and with no interactions the result is true.
 */
package app.reporting;

import android.content.Context;

import org.acra.config.CoreConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.acra.ACRA;
import org.acra.interaction.ReportInteraction;

public class ReportInteractionRunner {

    private final Context context;
    private final CoreConfiguration config;
    private final List<ReportInteraction> interactions;

    public ReportInteractionRunner(Context context, CoreConfiguration config) {
        this.context = context;
        this.config = config;
        // Evaluated once here; hasInteractions() and runInteractions() both use this fixed list.
        this.interactions = config.pluginLoader().loadEnabled(config, ReportInteraction.class);
    }

    private Boolean runInteraction(ReportInteraction interaction, File f) {
        if (ACRA.DEV_LOGGING) {
            ACRA.log.v(ACRA.LOG_TAG, "Calling ReportInteraction of class " + interaction.getClass().getName());
        }
        return interaction.performInteraction(context, config, f);
    }

    public boolean hasInteractions() {
        return interactions.size() > 0;
    }

    public boolean runInteractions(File f) {
        ExecutorService executor = Executors.newCachedThreadPool();
        // 1st step: bring up all interactions;
        List<Future<Boolean>> interactionsResults = new ArrayList<>();
        for (ReportInteraction interaction : interactions) {
            interactionsResults.add(executor.submit(() -> runInteraction(interaction, f)));
        }
        // 2nd step: collect their results
        boolean result = true;
        for (Future<Boolean> interactionResult : interactionsResults) {
            // After an interrupt the loop retries get(), or stops without counting this future if
            // it is already done.
            while (true) {
                try {
                    result &= interactionResult.get();
                    break;
                } catch (InterruptedException e) {
                    //loop
                } catch (ExecutionException e) {
                    break;
                }
                if (interactionResult.isDone()) {
                    break;
                }
            }
        }
        return result;
    }
}
