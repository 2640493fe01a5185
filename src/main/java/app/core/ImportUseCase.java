package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Imports the remote configuration and the depot data of the partner services. Which imports run
 * is given as a list of targets; they always run in the order REMOTE, BEVESTOR, DEKA.
 */
public interface ImportUseCase {

    /** One import step. */
    enum Target {
        /** The remote configuration for the stored accounts. */
        REMOTE,
        /** The bevestor products (at most once per calendar day). */
        BEVESTOR,
        /** The Deka depots (at most once per calendar day). */
        DEKA
    }

    /**
     * Suspending: returns the result, or the suspension marker and later resumes completion.
     * phones and emails may be null, in which case they are taken from the stored accounts;
     * callback may be null and runs when the bevestor step has finished.
     */
    Object sync(List configs, List phones, List emails, ResultTask callback, Continuation2 completion);

    /**
     * Default arguments of sync, as Kotlin's default-argument bridge passes them: the targets are
     * not passed (bit 1: every target); each further set bit of mask replaces one argument with its
     * default (2 phones: none, 4 emails: none, 8 the dialog style, which sync does not take,
     * 16 callback: none).
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Object startImport(ImportUseCase useCase, List phones, List emails, DialogStyle style, ResultTask callback, Continuation2 completion, int mask) {
            List configs = new ArrayList<>(Arrays.asList(Target.values()));
            if ((mask & 2) != 0) {
                phones = null;
            }
            if ((mask & 4) != 0) {
                emails = null;
            }
            if ((mask & 16) != 0) {
                callback = null;
            }
            return useCase.sync(configs, phones, emails, callback, completion);
        }
    }
}
