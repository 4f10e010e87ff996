/*
 * A Sugar table for legacy thought-diary entries, holding text for the situation, thoughts,
 * emotions, outcome, title and date, a string of cognitive distortion ids, and two integer
 * distress ratings.
 */
package boundless.moodgym.services.sugar;

import java.io.Serializable;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

@Table
public class TDDiaryEntryModel extends SugarRecord implements Serializable {
    public String alt_thoughts;
    public String auto_thoughts;
    public String cognitive_distortion_ids;
    public String date;
    public int distress_rating_one = 0;
    public int distress_rating_two;
    public String emotions;
    public String outcome;
    public String situation;
    public String title;
}
