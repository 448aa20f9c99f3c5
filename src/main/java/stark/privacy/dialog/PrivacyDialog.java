/*
 * Concrete dialog type with no members, used as a parameter type by the listener and span
 * constructors.
 */
package stark.privacy.dialog;

public class PrivacyDialog extends PrivacyDialogBase{
}
