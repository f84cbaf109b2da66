// Stand-in for the framework's share targets: title, icon (platform icons) and the app each one sends to.
package share

enum class ShareItem(private val title: String, private val icon: Int, internal val pkg: String?) {
    WECHAT("微信", android.R.drawable.ic_menu_send, "com.tencent.mm"),
    QQ("QQ", android.R.drawable.ic_menu_share, "com.tencent.mobileqq"),
    MORE("更多", android.R.drawable.ic_menu_more, null);

    fun iconRes() = icon

    fun title() = title
}
