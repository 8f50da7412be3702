/*
 * Holds one help question with its answer, shopping type and image urls, and carries it between
 * screens as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zalvitro.connection.faq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One question with its answer (HTML), the shopping type it falls under and its image urls;
 * handed to the detail screen as a Parcelable.
 */
public class FaqRowQuestion extends FaqRow implements Parcelable {

    private final long id;
    private final String question;
    private final String answer;
    private final String category;
    private final List<String> images;

    /**
     * The list is stored as given, not copied, so getImages returns the caller's own list and
     * later changes to it show through.
     */
    public FaqRowQuestion(long id, String question, String answer, String category, List<String> images) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.category = category;
        this.images = images;
    }

    /**
     * Reads must match writeToParcel exactly: a long, three strings, then a string list; adding or
     * reordering a field on one side only scrambles every value read after it.
     */
    protected FaqRowQuestion(Parcel in) {
        id = in.readLong();
        question = in.readString();
        answer = in.readString();
        category = in.readString();
        // A list written as null comes back as null; a non-null one comes back as a new ArrayList.
        images = in.createStringArrayList();
    }

    /**
     * Android looks up this static field, by this exact name, to rebuild the object from a parcel.
     */
    public static final Creator<FaqRowQuestion> CREATOR = new Creator<FaqRowQuestion>() {
        @Override
        public FaqRowQuestion createFromParcel(Parcel in) {
            return new FaqRowQuestion(in);
        }

        @Override
        public FaqRowQuestion[] newArray(int size) {
            return new FaqRowQuestion[size];
        }
    };

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeString(category);
        dest.writeStringList(images);
    }
}
