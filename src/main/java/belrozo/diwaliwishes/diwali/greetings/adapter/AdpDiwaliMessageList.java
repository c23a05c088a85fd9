/*
 * Adapts a list of strings to RecyclerView rows, one row_diwali_message row per string. A tap
 * reports only the row's position to SelectMessage, and the caller looks the message up itself.
 * The list is held by reference and not copied. Later changes to it show only after the adapter is
 * notified.
 */
package belrozo.diwaliwishes.diwali.greetings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import belrozo.diwaliwishes.diwali.greetings.R;

import java.util.ArrayList;

/**
 * Shows one row per message, in list order, and reports a tapped row's position to SelectMessage.
 */
public class AdpDiwaliMessageList extends RecyclerView.Adapter<AdpDiwaliMessageList.MessageHolder> {

    public interface SelectMessage {
        void onSelectedMessage(int position);
    }

    ArrayList<String> diwali_wishes_msg;
    Context context;
    SelectMessage selectMessage;

    public AdpDiwaliMessageList(ArrayList<String> diwali_wishes_msg, Context context, SelectMessage selectMessage) {
        this.diwali_wishes_msg = diwali_wishes_msg;
        this.context = context;
        this.selectMessage = selectMessage;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row XML's layout params apply, while
        // RecyclerView itself attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.row_diwali_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageHolder holder, int position) {
        holder.txt_diwali_message.setText(diwali_wishes_msg.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the bound position, so
                // the callback gets the row's current index even after rows shift. It is
                // NO_POSITION (-1) while adapter updates are pending.
                selectMessage.onSelectedMessage(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return diwali_wishes_msg.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        TextView txt_diwali_message;

        MessageHolder(View itemView) {
            super(itemView);
            txt_diwali_message = itemView.findViewById(R.id.txt_diwali_message);
        }
    }
}
