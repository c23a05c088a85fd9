/*
 * Sets the activity_edit layout first, because edit_message can only be looked up after that, and
 * then fills the field from the starting intent.
 */
package belrozo.diwaliwishes.diwali.greetings.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import belrozo.diwaliwishes.diwali.greetings.R;

/**
 * The editor: shows the message that DiwaliMessageListActivity hands over under "message", ready
 * to edit.
 */
public class EditActivity extends AppCompatActivity {

    EditText edit_message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        edit_message = findViewById(R.id.edit_message);
        // If the extra is missing this is null, and the EditText then shows empty text.
        edit_message.setText(getIntent().getStringExtra("message"));
    }
}
