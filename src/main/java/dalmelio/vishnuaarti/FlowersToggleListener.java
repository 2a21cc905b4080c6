package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.TranslateAnimation;

// Flower display click listener. Gets toggles back and forth between flower display and hide
class FlowersToggleListener implements View.OnClickListener {
	final MainActivity activity;

	FlowersToggleListener(final MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * An even toggle count shows the flowers and an odd one hides them. The count rises on every
	 * click, so clicks alternate.
	 */
	@Override
	public void onClick(View v) {
		// Show the flowers: move each flower button along a parabola
		if (activity.flowerToggleCount % 2 == 0) {
			activity.setFlowerButtonBackgrounds();
			com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
			event.setCategory("Main");
			event.setAction("Button");
			event.setLabel("flowers_show");
			activity.tracker.send(event.build());
			activity.flowerIconButton.startAnimation(activity.flowerIconAnimation);
			// flowerSpanX is the horizontal span and flowerSpanY the vertical span left for one flower
			// inside imageLayout. flowerSpanX must be nonzero, since it is a divisor below.
			activity.flowerSpanX = (int) (activity.imageLayout.getWidth() - activity.flowerWidth);
			activity.flowerSpanY = (int) (activity.imageLayout.getHeight() - activity.flowerHeight);
			// flowerButtons and slideAnimations need at least 51 entries, indices 0 to 50.
			for (int i = 0; i <= 50; i++) {
				if (i >= 16 && i <= 34) {
					// in the middle range only the even flowers are animated
					if (i % 2 == 0) {
						// This is a parabola in integer math, 0 at both ends and flowerSpanY in the
						// middle. With flowerSpanX=500 and flowerSpanY=400: i=25 gives offsetX=250,
						// offsetY=400; i=0 gives offsetX=0, offsetY=0.
						int offsetX = (activity.flowerSpanX * i) / 50;
						int offsetY = (int) ((activity.flowerSpanY) - ((long) (activity.flowerSpanY) * (offsetX - (activity.flowerSpanX) / 2) * (offsetX - (activity.flowerSpanX) / 2) * 4)
								/ ((long) (activity.flowerSpanX) * (activity.flowerSpanX)));
						// Type 0 is Animation.ABSOLUTE. X starts and ends at offsetX, so only Y
						// slides, from 0 to offsetY.
						activity.slideAnimations[i] = new TranslateAnimation(0, offsetX, 0, offsetX,
								0, 0, 0, offsetY);
						activity.slideAnimations[i].setDuration(3500);
						activity.flowerButtons[i].startAnimation(activity.slideAnimations[i]);
						activity.slideAnimations[i].setFillAfter(true);
						activity.flowerButtons[i].setVisibility(View.GONE);
					}
				} else {
					int offsetX = (activity.flowerSpanX * i) / 50;
					int offsetY = (int) ((activity.flowerSpanY) - ((long) (activity.flowerSpanY) * (offsetX - (activity.flowerSpanX) / 2) * (offsetX - (activity.flowerSpanX) / 2) * 4)
							/ ((long) (activity.flowerSpanX) * (activity.flowerSpanX)));
					activity.slideAnimations[i] = new TranslateAnimation(0, offsetX, 0, offsetX,
							0, 0, 0, offsetY);
					activity.slideAnimations[i].setDuration(3500);
					activity.flowerButtons[i].startAnimation(activity.slideAnimations[i]);
					activity.slideAnimations[i].setFillAfter(true);
					activity.flowerButtons[i].setVisibility(View.GONE);
				}
			}
		} else {
			com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
			event.setCategory("Main");
			event.setAction("Button");
			event.setLabel("flowers_hide");
			activity.tracker.send(event.build());
			for (int i = 0; i <= 50; i++) {
				// This skips only indices that never received an animation.
				if (activity.slideAnimations[i] != null) {
					activity.flowerButtons[i].clearAnimation();
				}
			}
			activity.pickRandomFlower();
			activity.setFlowerIconBackground();
		}
		activity.flowerToggleCount++;
	}
}
