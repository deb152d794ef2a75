/*
 * Receives taps on the protocol and policy spans built by TextLinkHelper.addLinks.
 */
package app.callback;

public interface TextLinkListener {
    void onProtocolClick();
    void onPolicyClick();
}
