/*
 * Five banner events; each passes the banner that raised it, so one listener can serve several
 * banners and tell them apart.
 */
package as.asd.adlibrary.ban;

/**
 * The caller's banner listener, set through BaBanBaseView.setAdListener.
 */
public interface BaBanLoadedImp {
    void onViewAdClosed(BaBanBaseView view);

    void onViewAdFailedToLoad(String message ,BaBanBaseView view);

    void onViewAdOpened(BaBanBaseView view);

    void onViewAdLoaded(BaBanBaseView view);

    void onViewAdClicked(BaBanBaseView view);
}
