/*
 * Notification builder whose public fields build() copies onto NotificationCompat, after which it
 * tries to download imageUrl for a big-picture style and falls back to a big-text style before
 * building. Flags gathered on the notification field through setFlag are then ORed into the
 * result. Each build call repeats the download and reapplies every field.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class ImageNotification extends NotificationCompat.Builder {
	public String imageUrl;
	public String expandedText;
	public int requestCode;
	public boolean isGhostPush;
	// What buildIterableNotification sets on the builder by field: applied to it in build().
	public final Notification notification = new Notification();
	public CharSequence contentTitle;
	public CharSequence contentText;
	public int priority;
	public boolean showWhen = true;
	public int color;
	public PendingIntent contentIntent;
	public final ArrayList<NotificationAction> actions = new ArrayList<>();
	
	public ImageNotification(Context context, String channelId) {
		super(context, channelId);
	}
	
	/** Sets (value true) or clears the notification flags in mask, as build() hands them on. */
	public final void setFlag(int mask, boolean value) {
		if (value) {
			notification.flags |= mask;
		} else {
			notification.flags &= ~mask;
		}
	}

	@Override
	public final Notification build() {
		// Fields are copied before the style and super.build(), so changes made to them after an
		// earlier build still take effect.
		applyFields();
		NotificationCompat.Style style = null;
		
		if (imageUrl != null) {
			URLConnection connection = null;
			InputStream input = null;
			try {
				URL url = new URL(imageUrl);
				// instrument wraps the connection so that Firebase Performance Monitoring records
				// the image request.
				connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				connection.setDoInput(true);
				connection.connect();
				input = connection.getInputStream();
				Bitmap bitmap = BitmapFactory.decodeStream(input);
				// decodeStream returns null for data it cannot decode; style then stays null and
				// the big-text fallback is used.
				if(bitmap == null){
					j0b.v("IterableNotification", "Notification image could not be loaded from url: " + imageUrl);
				} else {
					NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
					pictureStyle.bigPicture(bitmap);
					// expandedText is attached here and also in the text-only fallback style.
					pictureStyle.setSummaryText(expandedText);
					// the same image is also set as the large icon
					setLargeIcon(bitmap);
					style = pictureStyle;
				}
			} catch (MalformedURLException exception) {
				j0b.v("IterableNotification", exception.toString());
			} catch (IOException exception) {
				j0b.v("IterableNotification", exception.toString());
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException ignored) {
					}
				}
				// Only HTTP connections are disconnected. The stream is closed before that, and a
				// failure to close it is ignored.
				if (connection instanceof HttpURLConnection) {
					((HttpURLConnection) connection).disconnect();
				}
			}
		}

		if (style == null) {
			NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
			style = textStyle;
			textStyle.bigText(expandedText);
		}

		// The chosen style must be applied before super.build() builds the notification.
		setStyle(style);
		Notification built = super.build();
		// The OR only adds bits, so a bit cleared with setFlag does not remove one that
		// super.build() set itself.
		built.flags |= notification.flags;
		return built;
	}

	/** Hands the fields set on this builder to NotificationCompat's setters. */
	private void applyFields() {
		// An icon of 0 is treated as unset, so setSmallIcon is skipped and the builder keeps any
		// icon it already had.
		if (notification.icon != 0) {
			setSmallIcon(notification.icon);
		}
		setTicker(notification.tickerText);
		setDefaults(notification.defaults);
		setContentTitle(contentTitle);
		setContentText(contentText);
		setPriority(priority);
		setShowWhen(showWhen);
		setColor(color);
		setContentIntent(contentIntent);
		setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		// Clearing first keeps actions from piling up when build() runs more than once on the same
		// builder.
		clearActions();
		for (NotificationAction action : actions) {
			addAction(action.toAction());
		}
	}
}
