// Stand-in for SmartRefreshLayout's RefreshFooter (pull-to-refresh library).
package refreshpart;

public interface FooterPart extends RefreshPart {
}
