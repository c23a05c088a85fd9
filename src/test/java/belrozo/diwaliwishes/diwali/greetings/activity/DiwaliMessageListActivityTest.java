/*
 * Drives DiwaliMessageListActivity under Robolectric. Each test starts it with an optional
 * "msglist" mode extra, taps rows of its list and checks the outcome. With no extra or with "2", a
 * tap finishes the activity with the row's text as its result. With "1", a tap starts EditActivity
 * with the row's index and text, and the list stays open.
 */
package belrozo.diwaliwishes.diwali.greetings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import belrozo.diwaliwishes.diwali.greetings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DiwaliMessageListActivityTest {

    private static final String ROW_1 = "पटाखों का शोर, फुलझड़ियो का प्रकाश\nदीपक की रौशनी के बीच, अपनों का प्यार\nमुबारक हो आपको दिवाली का त्यौहार ॥";

    /**
     * A null msglist leaves the extra out altogether. setup() runs create, start and resume, so
     * the list is laid out before any row is looked up.
     */
    private static DiwaliMessageListActivity start(String msglist) {
        Intent intent = new Intent();
        if (msglist != null) {
            intent.putExtra("msglist", msglist);
        }
        return Robolectric.buildActivity(DiwaliMessageListActivity.class, intent).setup().get();
    }

    private static TextView row(DiwaliMessageListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_diwali_msg_list);
        // RecyclerView only builds holders for rows near the screen. Scrolling and then idling the
        // main looper lets the layout run, so a far row such as 37 does not come back null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the row layout's root view is the text view itself.
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts log entries tagged "error". Editor mode expects one more per tap, and return mode
     * expects none.
     */
    private static int adDismissals() {
        return ShadowLog.getLogsForTag("error").size();
    }

    @Test
    public void listsEveryMessageInOrder() {
        DiwaliMessageListActivity activity = start(null);
        RecyclerView list = activity.findViewById(R.id.recyclerview_diwali_msg_list);

        // 38 is the full message count, so changing the messages means updating this and the row
        // 37 check.
        assertEquals(38, list.getAdapter().getItemCount());
        assertTrue(row(activity, 0).getText().toString().startsWith("ये दिवाली आपके जीवन\nमें खुशियों"));
        assertEquals(ROW_1, row(activity, 1).getText().toString());
        assertTrue(row(activity, 37).getText().toString().startsWith("कोयल को आवाज"));
    }

    @Test
    public void tapReturnsThatRowsExactText() {
        // Rows 1 and 7 differ only by two trailing newlines; "2" is a mode other than the editor.
        String[][] cases = {{null, "1", ROW_1}, {"2", "7", ROW_1 + "\n\n"}};
        // Each case is {msglist extra, row to tap, expected "message" result}.
        for (String[] c : cases) {
            DiwaliMessageListActivity activity = start(c[0]);
            row(activity, Integer.parseInt(c[1])).performClick();

            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(c[2], shadowOf(activity).getResultIntent().getStringExtra("message"));
        }
        assertEquals(0, adDismissals());
    }

    @Test
    public void editorModeOpensEditorWithRowAndShowsAdEachTap() {
        DiwaliMessageListActivity activity = start("1");

        row(activity, 7).performClick();
        // getNextStartedActivity removes the intent it returns, so the second tap's check sees
        // only that tap's intent.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(7, editor.getIntExtra("id", -1));
        assertEquals(ROW_1 + "\n\n", editor.getStringExtra("message"));
        assertFalse(activity.isFinishing());
        assertEquals(1, adDismissals());

        row(activity, 3).performClick();
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("id", -1));
        assertEquals(2, adDismissals());
    }

    @Test
    public void editorShowsHandedMessage() {
        DiwaliMessageListActivity list = start("1");
        row(list, 1).performClick();
        Intent handed = shadowOf(list).getNextStartedActivity();

        // Starts the editor from the very intent the list built, which tests the hand-off from end
        // to end.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, handed).setup().get();
        EditText text = editor.findViewById(R.id.edit_message);
        assertEquals(ROW_1, text.getText().toString());
    }
}
