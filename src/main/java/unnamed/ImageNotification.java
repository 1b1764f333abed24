package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class ImageNotification extends NotificationCompat.Builder {
	public String imageUrl;
	public String imageFallback;
	public int imageFlag;
	public boolean loaded;
	
	public ImageNotification(Context context, String channelId) {
		super(context, channelId);
	}
	
	@Override
	public final Notification build() {
		NotificationCompat.Style style = null;
		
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
					NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
					pictureStyle.bigPicture(bitmap);
					// imageFallback is attached here and also in the text-only fallback style.
					pictureStyle.setSummaryText(imageFallback);
					// the same image is also set as the large icon
					setLargeIcon(bitmap);
					style = pictureStyle;
				}
			} catch (MalformedURLException exception) {
				j0b.v("IterableNotification", exception.toString());
			} catch (IOException exception) {
				j0b.v("IterableNotification", exception.toString());
			}
		}

		if (style == null) {
			NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
			style = textStyle;
			textStyle.bigText(imageFallback);
		}

		// The chosen style must be applied before super.build() builds the notification.
		setStyle(style);
		return super.build();
	}
}
