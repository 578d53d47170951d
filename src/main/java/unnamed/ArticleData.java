/*
 * Plain article record; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package unnamed;

import lombok.Data;

@Data
public class ArticleData {

    private String title;
    private String category;
    private String author;
    private String summary;
    private String date;
    private String url;
}
