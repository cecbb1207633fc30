/*
 * Group chat screen backed only by an in-memory list. onCreate shows a Dialog_Hint, attaches the
 * adapter, fills the list with sixteen preset messages from other senders and scrolls down. Send
 * appends the trimmed input as the user's own message, clears the field and scrolls down; blank
 * input only gets a toast. The adapter picks one of two row layouts from each message's isMe flag.
 * Nothing is stored, so the list starts again from the presets whenever the activity is created
 * anew.
 */
package com.eltero.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.R;
import com.eltero.View.Dialog_Hint;

import java.util.ArrayList;
import java.util.List;

public class Act_Chat extends AppCompatActivity {

    ListView lv;
    EditText et_send;

    /**
     * One chat message: sender id, text, and whether the current user sent it. isMe starts as
     * false, so every preset message is drawn as someone else's.
     */
    class ChatBean {
        String name,text;
        boolean isMe=false;
        public boolean isMe() {
            return isMe;
        }

        public void setMe(boolean me) {
            isMe = me;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * The adapter's only data source. After each change, notifyDataSetChanged is called so the
     * list view re-reads it.
     */
    List<ChatBean> datas = new ArrayList<>();

    Adapter_Chat adapter;
    Dialog_Hint dialog_hint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        dialog_hint = new Dialog_Hint(this);
        dialog_hint.show();
        lv = findViewById(R.id.lv);
        // The adapter is created and set before initChat, which calls notifyDataSetChanged on it.
        // Swapping the order would leave adapter null at that call.
        adapter = new Adapter_Chat();
        lv.setAdapter(adapter);
        initChat();
        // Send reads et_send. It is assigned here, at the end of onCreate, before the user can tap
        // the send button.
        et_send=findViewById(R.id.et_send);
    }

    private void initChat() {
        ChatBean chatBean=new ChatBean();
        chatBean.setName("BS00357");
        chatBean.setText("小八");
        ChatBean chatBean1=new ChatBean();
        chatBean1.setName("BS00624");
        chatBean1.setText("所以我就压了，第四期猜出来");
        ChatBean chatBean2=new ChatBean();
        chatBean2.setName("BS00653");
        chatBean2.setText("601还有特没了");
        ChatBean chatBean3=new ChatBean();
        chatBean3.setName("BS008632");
        chatBean3.setText("三道12456-12345-135-123");
        ChatBean chatBean4=new ChatBean();
        chatBean4.setName("BS00034");
        chatBean4.setText("2000梭哈");
        ChatBean chatBean5=new ChatBean();
        chatBean5.setName("BS00921");
        chatBean5.setText("55555");
        ChatBean chatBean6=new ChatBean();
        chatBean6.setName("BS00169");
        chatBean6.setText("彭少遛马黑车，多错误怪");
        ChatBean chatBean7=new ChatBean();
        chatBean7.setName("BS00348");
        chatBean7.setText("冠235689");
        ChatBean chatBean8=new ChatBean();
        chatBean8.setName("BS00367");
        chatBean8.setText("峰哥七点等你");
        ChatBean chatBean9=new ChatBean();
        chatBean9.setName("BS0367");
        chatBean9.setText("前三，四颗");
        ChatBean chatBean10=new ChatBean();
        chatBean10.setName("BS0672");
        chatBean10.setText("801再挂别发");
        ChatBean chatBean11=new ChatBean();
        chatBean11.setName("BS46567");
        chatBean11.setText("这还玩个锤子");
        ChatBean chatBean12=new ChatBean();
        chatBean12.setName("BS00024");
        chatBean12.setText("保佑");
        ChatBean chatBean13=new ChatBean();
        chatBean13.setName("BS000012");
        chatBean13.setText("这把一虎154    4虎142    全没中");
        ChatBean chatBean14=new ChatBean();
        chatBean14.setName("BS07782");
        chatBean14.setText("冠二压一，3特放一把");
        ChatBean chatBean15=new ChatBean();
        chatBean15.setName("BS00002");
        chatBean15.setText("小八");
        datas.add(chatBean);
        datas.add(chatBean1);
        datas.add(chatBean2);
        datas.add(chatBean3);
        datas.add(chatBean4);
        datas.add(chatBean5);
        datas.add(chatBean6);
        datas.add(chatBean7);
        datas.add(chatBean8);
        datas.add(chatBean9);
        datas.add(chatBean10);
        datas.add(chatBean11);
        datas.add(chatBean12);
        datas.add(chatBean13);
        datas.add(chatBean14);
        datas.add(chatBean15);
        // Tells the list view that sixteen rows were added after setAdapter, so it re-reads the
        // count and rows.
        adapter.notifyDataSetChanged();
        // datas.size() is one past the last row index (16 after the presets), used here to scroll
        // to the end.
        lv.smoothScrollToPosition(datas.size());
    }

    public void Send(View view) {
        // The input is trimmed first, so spaces-only input counts as empty: "   " becomes "" and
        // gets the toast.
        if(TextUtils.isEmpty(et_send.getText().toString().trim())){
            Toast.makeText(this, "输入内容为空", Toast.LENGTH_SHORT).show();
        }else{
        ChatBean chatBean=new ChatBean();
        chatBean.setMe(true);
        // Own messages use a fixed sender id and isMe true, which selects item_chat_1 in the
        // adapter.
        chatBean.setName("BS00014");
        // The text is read and trimmed again, so stored text has no leading or trailing spaces: "
        // hi " is stored as "hi".
        chatBean.setText(et_send.getText().toString().trim());
        datas.add(chatBean);
        adapter.notifyDataSetChanged();
        // Cleared only after the message is stored, because the text was read from this field.
        et_send.setText("");
        lv.smoothScrollToPosition(datas.size());
        }
    }

    public void FinishAct(View view) {
        finish();
    }

    class Adapter_Chat extends BaseAdapter {

        ImageView iv_head;
        TextView tv_name, tv_text;

        @Override
        public int getCount() {
            return datas.size();
        }

        /**
         * Returns the position itself, not the ChatBean. Code that needs the message reads datas.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Two row layouts, chosen per message. Since a new view is inflated on every call, a
            // recycled view of the other layout is never reused by mistake.
            if (!datas.get(i).isMe) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_chat_0, null);
            } else {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_chat_1, null);
            }
            iv_head = view.findViewById(R.id.iv_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_text = view.findViewById(R.id.tv_text);
            tv_name.setText(datas.get(i).getName());
            tv_text.setText(datas.get(i).getText());
            return view;
        }
    }

}
