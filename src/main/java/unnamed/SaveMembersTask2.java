/*
 * Inserts the model's UserData helper into the current database; GroupMemberModel.saveVersion
 * posts it through JDb.
 */
package unnamed;

class SaveMembersTask2 implements Runnable {
	final GroupMemberModel model;

	SaveMembersTask2(GroupMemberModel groupMemberModel) {
		this.model = groupMemberModel;
	}

	@Override
	public void run() {
		UserData.insert(DataCenterDbs.getCurrentDb(), this.model.helper);
	}
}
