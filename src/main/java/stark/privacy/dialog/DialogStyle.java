/*
 * Holds the privacy dialog's title, message, button labels, colors and sizes as public mutable
 * fields with defaults that callers may overwrite after construction. Colors are packed ARGB ints
 * with alpha FF; the constructor sets only the title and mode.
 */
package stark.privacy.dialog;

public class DialogStyle {

    public String tipTitle = "温馨提示";
    public String privacyMessage = "亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受这些条款后\n方可使用本软件，谢谢。";
    public String negativeText = "再想想";
    public String positiveText = "接受";
    public int buttonColor = 0xFFFF8800;
    public int cornerRadius = 15;
    public int titleColor = 0xFF000000;
    public int messageColor = 0xFF000000;
    public int negativeColor = 0xFF000000;
    public int positiveColor = 0xFF000000;
    public int linkColor = 0xFFFF0000;
    public int titleSize = 20;
    public int messageSize = 20;
    public int buttonSize = 16;
    public int buttonPadding = 26;
    public int mode = 0;

    public DialogStyle(String tipTitle) {
        this.tipTitle = tipTitle;
        this.mode = 0;
    }
}
