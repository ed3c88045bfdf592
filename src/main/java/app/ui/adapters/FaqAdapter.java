/*
 * Shows a list of FAQ entries in a RecyclerView as an accordion, with at most one answer expanded
 * at a time. setFaqs supplies the list. onBindViewHolder passes each entry's question, its answer
 * and whether its position equals expandedPosition to the holder. A tap on the question text or on
 * the expand button toggles that position and rebinds every row.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.FAQ;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private ArrayList<FAQ> faqs;
    /**
     * Adapter position of the open answer, or -1 when none is open; opening another row replaces
     * it, so only one stays open.
     */
    private int expandedPosition = -1;
    private Context context;

    public FaqAdapter(Context context) {
        this.context = context;
    }

    private void onItemClicked(int position) {
        toggleExpanded(position);
    }

    private void toggleExpanded(int position) {
        // Tapping the open row closes it, and tapping any other row moves the single expanded slot
        // there: with 2 open, tapping 5 gives 5, and tapping 5 again gives -1.
        if(expandedPosition == position) {
            expandedPosition = -1;
        } else {
            expandedPosition = position;
        }
        // A full refresh is used because both the previously open row and the newly opened one
        // must rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // faqs stays null until setFaqs runs, so setFaqs must come before the list is laid out.
        return faqs.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        TextView questionText;
        TextView answerText;
        ImageButton expandButton;

        public FaqViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.txt_question);
            answerText = itemView.findViewById(R.id.txt_answer);
            expandButton = itemView.findViewById(R.id.btn_expand);
        }

        private void onQuestionClick(View view) {
            FaqAdapter.this.onItemClicked(getAdapterPosition());
        }

        private void onExpandClick(View view) {
            FaqAdapter.this.onItemClicked(getAdapterPosition());
        }

        public void bind(String question, String answer, boolean isExpanded) {
            questionText.setText(Html.fromHtml(question));
            answerText.setText(Html.fromHtml(answer));
            // LinkMovementMethod lets links in the HTML answer respond to taps.
            answerText.setMovementMethod(LinkMovementMethod.getInstance());
            questionText.setOnClickListener(this::onQuestionClick);
            expandButton.setOnClickListener(this::onExpandClick);
            answerText.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            expandButton.setSelected(isExpanded);
        }
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        FAQ faq = faqs.get(position);
        holder.bind(faq.getQuestion(), faq.getAnswer(), position == expandedPosition);
    }

    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false);
        return new FaqViewHolder(view);
    }

    public void setFaqs(ArrayList<FAQ> faqs) {
        this.faqs = faqs;
        notifyDataSetChanged();
    }
}
