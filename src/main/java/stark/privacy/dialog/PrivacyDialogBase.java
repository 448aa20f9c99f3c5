/*
 * Empty abstract base that PrivacyDialog extends; it declares no members.
 */
package stark.privacy.dialog;

public abstract class PrivacyDialogBase {
}
