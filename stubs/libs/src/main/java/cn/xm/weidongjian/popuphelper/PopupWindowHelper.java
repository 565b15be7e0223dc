// Stand-in for cn.xm.weidongjian.popuphelper.PopupWindowHelper (not served by any registry): a focusable,
// outside-touch-dismissable PopupWindow around the given view, shown below or above an anchor.
package cn.xm.weidongjian.popuphelper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowHelper {
    private final View popupView;
    private PopupWindow mPopupWindow;

    public PopupWindowHelper(View view) {
        popupView = view;
    }

    public void showAsDropDown(View anchor) {
        window().showAsDropDown(anchor);
    }

    public void showAsPopUp(View anchor) {
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        window().showAtLocation(anchor, Gravity.START | Gravity.TOP, location[0],
                location[1] - popupView.getMeasuredHeight());
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private PopupWindow window() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
        }
        dismiss();
        return mPopupWindow;
    }
}
