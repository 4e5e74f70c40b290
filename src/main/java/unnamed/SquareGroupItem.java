package unnamed;

/**
 * A family row of the square's family list; refresh forces its images to be fetched again.
 */
public interface SquareGroupItem {

    void update(UserState2.GroupEntry data, boolean refresh);
}
