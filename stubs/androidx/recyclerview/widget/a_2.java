// Stand-in for the obfuscated string helper a_2 (appends a string and a char, returns the text).
package androidx.recyclerview.widget;

public class a_2 {
    public static String m(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
