// Stand-in for the WeChat share service: keeps what is shared to a chat, to the friends'
// timeline, and the last image.
package stubs;

import android.graphics.Bitmap;
import android.util.Log;

public class WeChat {
	public static String chat;
	public static String timeline;
	public static Bitmap image;

	public static void shareToChat(String filename) {
		Log.d("WeChat", "chat " + filename);
		chat = filename;
	}

	public static void shareToTimeline(String filename) {
		Log.d("WeChat", "timeline " + filename);
		timeline = filename;
	}

	public static void shareImage(Bitmap bitmap) {
		Log.d("WeChat", "image " + bitmap.getWidth() + "x" + bitmap.getHeight());
		image = bitmap;
	}
}
