package com.peltarex.sdk.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.peltarex.sdk.util.r.ResourceUtil;

@RunWith(RobolectricTestRunner.class)
public class SplusDialogTest {

	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void secondButtonAnswersTwo() {
		List<Integer> taps = new ArrayList<Integer>();
		SplusDialog.showDialogMessage(game, "Leave?", "Stay", "Leave", num -> taps.add(num));
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView right = dialog.findViewById(ResourceUtil.getId(game, "splus_id_dialog_rightBut"));
		assertEquals("Leave", right.getText().toString());
		dialog.findViewById(ResourceUtil.getId(game, "splus_id_dialog_rightLinear")).performClick();
		assertEquals("[2]", taps.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void toastShowsItsText() {
		new ToastView(game).setShowText("Name too short");
		assertEquals("Name too short", ShadowToast.getTextOfLatestToast());
		new ToastView(game, "player_one");
		TextView name = ShadowToast.getLatestToast().getView().findViewById(ResourceUtil.getId(game, "splus_id_toast_game_text"));
		assertEquals("player_one", name.getText().toString());
	}
}
