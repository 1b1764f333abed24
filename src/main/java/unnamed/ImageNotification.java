package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class ImageNotification extends ca6 {
	public String imageUrl;
	public String imageFallback;
	public int imageFlag;
	public boolean loaded;
	
	public ImageNotification(Context context, String channelId) {
		super(context, channelId);
	}
	
	@Override
	public final Notification a() {
		da6 style = null;
		
		// With no URL, or on any load failure, style stays null and the text style below is used.
		if (imageUrl != null) {
			try {
				URL url = new URL(imageUrl);
				// The connection is wrapped for Firebase Performance monitoring before it is
				// connected.
				URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				connection.setDoInput(true);
				connection.connect();
				InputStream input = connection.getInputStream();
				Bitmap bitmap = BitmapFactory.decodeStream(input);
				// decodeStream returns null for undecodable data; that case is logged, not thrown.
				if(bitmap == null){
					j0b.v("IterableNotification", "Notification image could not be loaded from url: " + imageUrl);
				} else {
					aa6 pictureStyle = new aa6();
					IconCompat picture = new IconCompat(1);
					picture.b = bitmap;
					pictureStyle.d = picture;
					// imageFallback is attached here and also in the text-only fallback style.
					pictureStyle.b = ca6.b(imageFallback);
					pictureStyle.c = true;
					// the same image is also set as the large icon
					IconCompat largeIcon = new IconCompat(1);
					largeIcon.b = bitmap;
					h = largeIcon;
					style = pictureStyle;
				}
			} catch (MalformedURLException exception) {
				j0b.v("IterableNotification", exception.toString());
			} catch (IOException exception) {
				j0b.v("IterableNotification", exception.toString());
			}
		}

		if (style == null) {
			ba6 textStyle = new ba6();
			style = textStyle;
			textStyle.d = ca6.b(imageFallback);
		}

		// The chosen style must be applied before super.a() builds the notification.
		d(style);
		return super.a();
	}
}
