// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (not served by any registry): emits whether all the
// permissions are granted; missing ones are asked for through a headless fragment, which emits when the answer arrives.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final int REQUEST_CODE = 42;
    static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return Answer.of((FragmentActivity) mActivity).ask(missing.toArray(new String[0]));
        });
    }

    /** Asks the system for the permissions and hands on its answer: true when all are granted. */
    public static class Answer extends Fragment {
        private final PublishSubject<Boolean> answers = PublishSubject.create();

        static Answer of(FragmentActivity activity) {
            FragmentManager manager = activity.getSupportFragmentManager();
            Answer answer = (Answer) manager.findFragmentByTag(TAG);
            if (answer == null) {
                answer = new Answer();
                manager.beginTransaction().add(answer, TAG).commitNowAllowingStateLoss();
            }
            return answer;
        }

        Observable<Boolean> ask(String[] permissions) {
            requestPermissions(permissions, REQUEST_CODE);
            // One subject serves every ask, so overlapping requests each take the first answer to
            // arrive; the library keeps a subject per permission and answers each request for its
            // own permissions.
            return answers.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean all = grantResults.length > 0;
            for (int result : grantResults) all &= result == PackageManager.PERMISSION_GRANTED;
            answers.onNext(all);
        }
    }
}
