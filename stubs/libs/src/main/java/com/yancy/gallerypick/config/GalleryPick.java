// Stand-in for com.yancy.gallerypick.config.GalleryPick (not served by any registry). open() starts the system
// camera (ACTION_IMAGE_CAPTURE) or image picker (ACTION_PICK) from a headless fragment; its result becomes
// local file paths (content is copied under <external files>/<filePath>) handed to IHandlerCallBack.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryPick {
    private static final String TAG = "GalleryPick";
    private static final int REQUEST_CODE = 0x6a1;
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        // Unless the activity is a FragmentActivity, this only logs and returns, because the
        // result comes back through a headless support fragment. The library opens its own picker
        // activity from any Activity.
        if (galleryConfig == null || !(activity instanceof FragmentActivity)) {
            Log.e(TAG, "open needs a GalleryConfig and a FragmentActivity");
            return;
        }
        IHandlerCallBack callBack = galleryConfig.getIHandlerCallBack();
        if (callBack != null) {
            callBack.onStart();
        }
        Intent intent;
        if (galleryConfig.isOpenCamera()) {
            galleryConfig.getBuilder().isOpenCamera(false);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, galleryConfig.isMultiSelect());
        }
        ResultFragment fragment = new ResultFragment();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    void deliver(Context context, int resultCode, @Nullable Intent data) {
        IHandlerCallBack callBack = galleryConfig == null ? null : galleryConfig.getIHandlerCallBack();
        if (callBack == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode != Activity.RESULT_OK || (uris.isEmpty() && !(thumbnail instanceof Bitmap))) {
            callBack.onCancel();
            callBack.onFinish();
            return;
        }
        try {
            List<String> paths = new ArrayList<>();
            // Items beyond maxSize are dropped here without notice. In the library, its own
            // selection grid stops the user from picking more than maxSize.
            for (Uri uri : uris.subList(0, Math.min(uris.size(), galleryConfig.getMaxSize()))) {
                paths.add(toPath(context, uri));
            }
            if (paths.isEmpty()) {
                File file = newFile(context);
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                paths.add(file.getAbsolutePath());
            }
            callBack.onSuccess(paths);
        } catch (IOException e) {
            Log.e(TAG, "cannot read the picked image", e);
            callBack.onError();
        }
        callBack.onFinish();
    }

    private String toPath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content for " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    private File newFile(Context context) throws IOException {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), galleryConfig.getFilePath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("IMG_", ".jpg", dir);
    }

    public static class ResultFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            INSTANCE.deliver(context, resultCode, data);
        }
    }
}
