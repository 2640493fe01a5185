/*
 * Declares callbacks: refreshCta, plus showAlert and showNotice, each taking a code and a message.
 */
package app.core;

public interface MessageListener3 extends Tagged2, CtaView {

    void refreshCta();

    void showAlert(String errorCode, String errorMessage);

    void showNotice(String code, String message);

}
