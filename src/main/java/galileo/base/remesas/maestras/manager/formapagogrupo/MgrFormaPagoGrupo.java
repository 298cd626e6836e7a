package galileo.base.remesas.maestras.manager.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.remesas.maestras.data.formapagogrupo.IFormaPagoGrupoDAO;
import galileo.base.value.IValue;

public class MgrFormaPagoGrupo implements IMgrFormaPagoGrupo
{
	@Override
	public void borrar(FormaPagoGrupo formpagogrupo, DAOfactory dao)
    throws MgrException
	{
    }

	@Override
	public FormaPagoGrupo consultar(FormaPagoGrupo formpagogrupo, DAOfactory dao)
    throws MgrException
	{
		return null;
    }

    @Override
    public void grabar(FormaPagoGrupo formapagogrupo, DAOfactory dao)
    throws MgrException
	{
    }

	@Override
	public IValue listar(IValue value, DAOfactory dao)
    throws MgrException
	{
        try
        {
            IFormaPagoGrupoDAO formapagogrupoDAO = (IFormaPagoGrupoDAO)dao.getDao("FormaPagoGrupoDAO");
            return formapagogrupoDAO.listar(value, dao);
        }
        catch (FactoryDAOException fdaoe)
        {
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe)
        {
            throw new MgrException(daoe);
        }
    }

}
