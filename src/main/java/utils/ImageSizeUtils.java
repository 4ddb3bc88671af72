package utils;

import android.graphics.BitmapFactory;

public class ImageSizeUtils {

    /**
     * {width, height, ratio in lowest terms such as "3:4"} of the picture file at path.
     */
    public static String[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth, h = options.outHeight, g = gcd(w, h);
        return new String[]{"" + w, "" + h, w / g + ":" + h / g};
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
