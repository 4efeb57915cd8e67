package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * One page of a search: the number of all matches and the matches on this page.
 */
@Data
public class BasePage<T> implements Serializable {

    private long total;

    private List<T> list;
}
