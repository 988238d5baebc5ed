/*
 * Shows a CameraSource preview on a child SurfaceView and starts the camera only once a start has
 * been requested and the surface exists, whichever happens last. start records the request, and
 * the surface callback and onLayout both retry through startIfReady. onLayout scales the preview
 * so it covers the whole view and centres it, letting the overflow fall outside the bounds. stop
 * halts the source but keeps it, while release frees it and drops the reference.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.QRCodeReader.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import org.obnolor.easyandroid.log.Logger;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup
{
	private CameraSource cameraSource;
	private SurfaceView surfaceView;
	/**
	 * Cleared only after a successful start, so later layout passes do not start the camera again.
	 */
	private boolean startRequested = false;
	private boolean surfaceAvailable = false;

	public CameraSourcePreview(Context context, AttributeSet attrs){
		super(context, attrs);
		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(new SurfaceCallback());
		addView(surfaceView);
	}

	public void start(CameraSource cameraSource) throws IOException{
		// A null source stops the current one before the reference is replaced, and no start is
		// requested.
		if (cameraSource == null) {
			stop();
		}

		this.cameraSource = cameraSource;

		if (this.cameraSource != null) {
			this.startRequested = true;
			startIfReady();
		}
	}

	public void stop(){
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	public void release(){
		if (cameraSource != null) {
			cameraSource.release();
			cameraSource = null;
		}
	}

	/**
	 * Exceptions from the camera pass up to the caller; startRequested then stays true, so a later
	 * surface creation or layout pass tries again.
	 */
	private void startIfReady() throws IOException
	{
		if (startRequested && surfaceAvailable) {
			cameraSource.start(surfaceView.getHolder());
			startRequested = false;
		}
	}

	private class SurfaceCallback implements SurfaceHolder.Callback {

		public void surfaceCreated(SurfaceHolder holder) {
			surfaceAvailable = true;
			try {
				startIfReady();
			} catch (SecurityException se) {
				Logger.logThrowable(Logger.Level.error, "CameraSourcePreview", "Do not have permission to start the camera", se);
			} catch (IOException e) {
				Logger.logThrowable(Logger.Level.error, "CameraSourcePreview", "Could not start camera source.", e);
			}
		}

		public void surfaceDestroyed(SurfaceHolder surface) {
			// Only clears the flag; the camera is not stopped here.
			surfaceAvailable = false;
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		// Used when there is no source yet or it has no preview size.
		int previewWidth = 320;
		int previewHeight = 240;
		if (cameraSource != null) {
			Size size = cameraSource.getPreviewSize();
			if (size != null) {
				previewWidth = size.getWidth();
				previewHeight = size.getHeight();
			}
		}

		// Swap width and height sizes when not in portrait mode
		if (!isPortraitMode()) {
			int tmp = previewWidth;
			//noinspection SuspiciousNameCombination
			previewWidth = previewHeight;
			previewHeight = tmp;
		}

		// Compute the scale factor and crop either the left/right or top/bottom so the preview
		// occupies the entire viewport.
		final int viewWidth = right - left;
		final int viewHeight = bottom - top;

		int childWidth;
		int childHeight;

		int childXOffset = 0;
		int childYOffset = 0;

		// Each view side is paired with the opposite preview side because the preview's width is
		// treated as its long side. For a 1080x2160 portrait view and a 1280x720 preview,
		// widthRatio is 1.5 and heightRatio is 1.6875, so the else branch gives a 1215x2160 child
		// with an x offset of 67.
		float widthRatio = (float) viewWidth / previewHeight;
		float heightRatio = (float) viewHeight / previewWidth;

		// To fill the view with the camera preview, while also preserving the correct aspect ratio,
		// it is usually necessary to slightly oversize the preview that is shown. This estimates the
		// correct scale to use depending on which side of the camera preview needs to be aligned.
		if (widthRatio > heightRatio) {
			childWidth = viewWidth;
			childHeight = (int) ((float) previewWidth * widthRatio);
			childYOffset = (childHeight - viewHeight) / 2;
		} else {
			childWidth = (int) ((float) previewHeight * heightRatio);
			childHeight = viewHeight;
			childXOffset = (childWidth - viewWidth) / 2;
		}

		// Negative offsets place the oversized child so equal amounts are cut from both sides.
		for (int i = 0; i < getChildCount(); ++i) {
			getChildAt(i).layout(
				-1 * childXOffset, -1 * childYOffset,
				childWidth - childXOffset, childHeight - childYOffset);
		}

		try {
			// A layout pass can be the first moment both conditions hold, so the start is retried
			// here.
			startIfReady();
		} catch (IOException e) {
			Logger.logThrowable(Logger.Level.error, "CameraSourcePreview", "Could not start camera source.", e);
		}
	}

	private boolean isPortraitMode() {
		int orientation = getContext().getResources().getConfiguration().orientation;

		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return false;
		}
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return true;
		}

		// An undefined orientation falls through and is treated like landscape.
		Logger.log(Logger.Level.debug, "CameraSourcePreview", "isPortraitMode returning false by default");
		return false;
	}
}
