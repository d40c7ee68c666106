/*
 * Callback that AdConsent calls once consent is known, whether it was kept or just chosen.
 */
package ads.module.config.interfaces;

public interface AdConsentListener {
    void onResponse();
}
