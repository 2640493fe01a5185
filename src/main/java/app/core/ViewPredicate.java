/*
 * Declares a single View check, matches, plus seven empty final classes sharing the empty abstract
 * base Kind; none implements matches.
 */
package app.core;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);

    final class Always extends Kind {
    }

    final class Never extends Kind {
    }

    final class Visible extends Kind {
    }

    final class Hidden extends Kind {
    }

    final class Enabled extends Kind {
    }

    final class Disabled extends Kind {
    }

    final class Focused extends Kind {
    }

    abstract class Kind {
    }
}
