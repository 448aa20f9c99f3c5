/*
 * Empty marker interface; the listeners and spans cast it to FirstRunHandler before using it.
 */
package stark.privacy.dialog;

public interface PrivacyDialogCallback {
}
