package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Référence à une {@link Activity}.
 */
public interface ActivityHost2 {
    /**
     * Transmet l'intent spécifié avec un code de requête.
     *
     * @param intent   intent à transmettre
     * @param reqCode  code de requête
     */
    void startForResult(Intent intent, int reqCode);

    /**
     * Retourne l'instance d'activité que contient cet hôte.
     *
     * @return instance d'activité
     */
    Activity getActivity();
}
