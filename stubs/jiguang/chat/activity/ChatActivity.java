// Stand-in for JChat's ChatActivity (jiguang.chat.activity); no IM service here: shows the targetId extra.
package jiguang.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("targetId"));
        setContentView(view);
        setTitle(getIntent().getStringExtra("targetId"));
    }
}
